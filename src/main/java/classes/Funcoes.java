/*
 * Helpers for the app. One maps a day-of-week number to a three-letter Portuguese abbreviation.
 * The other sends an HTTP POST to a given address and parses the whole response body as a JSON
 * array, giving null on any failure.
 */
package classes;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class Funcoes {

	/**
	 * Days run from 1 for Sunday to 7 for Saturday, matching java.util.Calendar numbering; any
	 * other value, such as 0 or 8, matches no case and yields the empty string.
	 */
	public String pesquisarDiaSemana(int diaSemana) {
		String sDiaSemana = "";
		switch (diaSemana) {
		case 1:
			sDiaSemana = "Dom";
			break;
		case 2:
			sDiaSemana = "Seg";
			break;
		case 3:
			sDiaSemana = "Ter";
			break;
		case 4:
			sDiaSemana = "Qua";
			break;
		case 5:
			sDiaSemana = "Qui";
			break;
		case 6:
			sDiaSemana = "Sex";
			break;
		case 7:
			sDiaSemana = "Sáb";
			break;
		}
		return sDiaSemana;
	}

	/**
	 * The argument is used as the request URL, and the POST is sent with no body.
	 */
	public JSONArray ExecutarJason(String Sql) {
		InputStream inpStrin = null;
		JSONArray jArray = null;
		String result = "";
		HttpClient httpcliente = null;
		try {
			httpcliente = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(Sql);
			HttpResponse response = httpcliente.execute(httppost);
			HttpEntity entity = response.getEntity();
			inpStrin = entity.getContent();
			// converte resposta em string
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(inpStrin, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			// Each line read gets a trailing newline appended; JSONArray parsing ignores that
			// whitespace.
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			inpStrin.close();
			result = sb.toString();
		} catch (Exception e) {
			// caso ocorra algum erro cai aqui
			Log.e("log_tag", "Erro ao conectar: " + e.toString());
			return null;
		} finally {
			// fecha a resposta e a conexão também quando a leitura falha
			if (httpcliente != null)
				httpcliente.getConnectionManager().shutdown();
		}

		// A body that is not a JSON array, such as a JSON object or an HTML error page, throws
		// here and leaves jArray null, so the caller gets null.
		try {
			jArray = new JSONArray(result);
		} catch (Exception e) {
		}
		if (jArray == null)
			return null;
		return jArray;
	}
}
