/*
 * Plain data holder for one row shown by MenuAdapter. It holds title, description, league, date
 * and time texts, an image resource, and up to two bets, each with a tip text, a bet text and a
 * result image. It has only getters and setters, with no validation.
 */
package classes;

public class MenuClasse {

	private int imageId;
	private String desc;
	private String titulo;
	private String tip1;
	private String bet1;
	/**
	 * Drawable resource id that MenuAdapter passes to setImageResource.
	 */
	private int imageResultado1;
	private String tip2;
	private String bet2;
	/**
	 * A value of 0 tells MenuAdapter there is no second bet, and it then hides the second-bet
	 * block.
	 */
	private int imageResultado2;
	/**
	 * The first five characters are what MenuAdapter displays, e.g. "18:00:00" is shown as
	 * "18:00". A shorter value makes that substring call throw.
	 */
	private String Hora;
	private String Data;
	private String Liga;
	/**
	 * MenuAdapter hides the date header when this is 1 and shows it for any other value, including
	 * the default 0.
	 */
	private int linearData;

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String gettitulo() {
		return titulo;
	}

	public void settitulo(String titulo) {
		this.titulo = titulo;
	}

	public String gettip1() {
		return tip1;
	}

	public void settip1(String tip1) {
		this.tip1 = tip1;
	}

	public String getbet1() {
		return bet1;
	}

	public void setbet1(String bet1) {
		this.bet1 = bet1;
	}

	public int getImageResultado1() {
		return imageResultado1;
	}

	public void setImageResultado1(int imageResultado1) {
		this.imageResultado1 = imageResultado1;
	}

	public String gettip2() {
		return tip2;
	}

	public void settip2(String tip2) {
		this.tip2 = tip2;
	}

	public String getbet2() {
		return bet2;
	}

	public void setbet2(String bet2) {
		this.bet2 = bet2;
	}

	public int getImageResultado2() {
		return imageResultado2;
	}

	public void setImageResultado2(int imageResultado2) {
		this.imageResultado2 = imageResultado2;
	}

	public String getHora() {
		return Hora;
	}

	public void setHora(String hora) {
		Hora = hora;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		Data = data;
	}

	public String getLiga() {
		return Liga;
	}

	public void setLiga(String liga) {
		Liga = liga;
	}

	public int getLinearData() {
		return linearData;
	}


	public void setLinearData(int linearData) {
		this.linearData = linearData;
	}

}
