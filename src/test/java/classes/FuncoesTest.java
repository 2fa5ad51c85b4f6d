/*
 * Checks Funcoes: weekday abbreviations count from 1 as Sunday and give an empty string past 7,
 * and ExecutarJason is expected to give null when a fetch fails or does not yield an array.
 */
package classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuncoesTest {
	private final Funcoes funcoes = new Funcoes();

	@Test
	public void weekdayNamesStartOnSunday() {
		assertEquals("Dom", funcoes.pesquisarDiaSemana(1));
		assertEquals("Sáb", funcoes.pesquisarDiaSemana(7));
		assertEquals("", funcoes.pesquisarDiaSemana(8));
	}

	@Test
	public void noArrayFromAnUnreachableServerOrAnAnswerThatIsNoArray() {
		// Nothing normally listens on port 1 of localhost, so this call cannot connect, and null
		// is expected rather than a thrown exception.
		assertNull(funcoes.ExecutarJason("http://localhost:1/dados_tips.php"));
		assertNull(funcoes.ExecutarJason("http://tips-data.example/dados_tips.php?select=nonsense"));
	}
}
