/*
 * Binds a list of MenuClasse entries to the rows of an AdapterView. A row's layout is inflated
 * only when no recycled row is given, and its child views are cached in a ViewHolder stored as the
 * view tag. getView copies each entry's texts and image resources into the row. It also shows or
 * hides the second-bet block and the date header according to values in the entry. The list passed
 * to the constructor is kept by reference rather than copied, so later changes to it appear once
 * the adapter is notified of the change.
 */
package classes;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellarex.mybettingtips.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	private List<MenuClasse> listMenu;
	private LayoutInflater mInflater;
	private ViewHolder holder;

	public MenuAdapter(Context context, List<MenuClasse> itens) {
		mInflater = LayoutInflater.from(context);
		listMenu = itens;
	}

	public int getCount() {
		return listMenu.size();
	}

	public Object getItem(int posicao) {
		return listMenu.get(posicao);
	}

	/**
	 * Ids are just positions, so they do not stay with an entry when the list changes.
	 */
	public long getItemId(int posicao) {
		return posicao;
	}

	/**
	 * A non-null view is a recycled row that already carries a ViewHolder tag from an earlier
	 * call, so the view lookups are skipped and only the data is rebound.
	 */
	public View getView(int posicao, View view, ViewGroup parent) {
		try {
			if (view == null) {
				// passando o layout xml
				view = mInflater.inflate(R.layout.list_tips, null);
				// INICIALIZANDO O VIEWHOLDER
				holder = new ViewHolder();

				holder.img = (ImageView) view.findViewById(R.jogos.pais);
				holder.txtTitulo = (TextView) view.findViewById(R.jogos.titulo);
				holder.txtDescricao = (TextView) view.findViewById(R.jogos.tip1);
				holder.txtData = (TextView) view.findViewById(R.jogos.txtData);
				holder.linearData = (LinearLayout) view.findViewById(R.jogos.linearData);
				holder.txtHora = (TextView) view.findViewById(R.jogos.hora);
				holder.txtLiga = (TextView) view.findViewById(R.jogos.liga);

				// Atributos Aposta 1
				holder.txtTip1 = (TextView) view.findViewById(R.jogos.tip1);
				holder.txtBet1 = (TextView) view.findViewById(R.jogos.bet1);
				holder.imgResultado1 = (ImageView) view.findViewById(R.jogos.resultado1);

				// Atributos Aposta 2
				holder.txtTip2 = (TextView) view.findViewById(R.jogos.tip2);
				holder.txtBet2 = (TextView) view.findViewById(R.jogos.bet2);
				holder.imgResultado2 = (ImageView) view.findViewById(R.jogos.resultado2);

				//Atributo Tips 2
				holder.linear2 = (LinearLayout) view.findViewById(R.jogos.lineartips2);

				// Colocar os objetos dentro da tag
				view.setTag(holder);
			} else {
				// obtendo o holder
				holder = (ViewHolder) view.getTag();
			}
			// obtendo o objeto
			MenuClasse p = listMenu.get(posicao);
			// Every field, including visibility, is set again on each call, because a recycled row
			// still shows the previous entry's values.
			holder.img.setImageResource(p.getImageId());
			holder.txtTitulo.setText(p.gettitulo());
			holder.txtDescricao.setText(p.getDesc());
			holder.txtLiga.setText(p.getLiga());
			// Keeps the first five characters, e.g. "20:45:00" becomes "20:45". A shorter or null
			// time throws here; the catch below only logs it, so the fields after this line keep
			// whatever the recycled row showed.
			holder.txtHora.setText(p.getHora().substring(0, 5));
			holder.txtData.setText(p.getData());
			
			//Aposta 1
			holder.txtTip1.setText(p.gettip1());
			holder.txtBet1.setText(p.getbet1());
			holder.imgResultado1.setImageResource(p.getImageResultado1());
		
			//Aposta 2
			holder.txtTip2.setText(p.gettip2());
			holder.txtBet2.setText(p.getbet2());
			holder.imgResultado2.setImageResource(p.getImageResultado2());
			
			// A second result image id of 0 marks an entry with no second bet, so the whole
			// second-bet block is hidden.
			if (p.getImageResultado2() == 0)
				holder.linear2.setVisibility(View.GONE);
			else
				holder.linear2.setVisibility(View.VISIBLE);
			
			// A value of 1 hides the date header; any other value, including the default 0, shows
			// it.
			if (p.getLinearData() == 1)
				holder.linearData.setVisibility(View.GONE);
			else
				holder.linearData.setVisibility(View.VISIBLE);
			
			
		} catch (Exception e) {
			// Any failure while binding is only logged, and the row is still returned, possibly
			// only partly filled.
			Log.e("inicio tabnews", e.toString());
		}

		return view;
	}

	// HOLDER POSSIBILITA ACESSAR MAIS RAPIDAMENTE OS OBJEOS CRIADOS
	static class ViewHolder {
		private ImageView img;
		private TextView txtTitulo;
		private TextView txtDescricao;
		private TextView txtData;
		private TextView txtHora;
		private TextView txtLiga;
		private TextView txtTip1;
		private TextView txtBet1;
		private ImageView imgResultado1;
		private TextView txtTip2;
		private TextView txtBet2;
		private ImageView imgResultado2;
		private LinearLayout linear2;
		private LinearLayout linearData;
	}
}
