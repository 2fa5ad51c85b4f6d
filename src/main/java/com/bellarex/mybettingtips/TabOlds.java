/*
 * Shows past betting tips, newest date first, under a banner ad. onCreateView inflates the same
 * layout as the upcoming-tips tab, loads the banner and starts JogosAsyncTask. The task fetches
 * the tips as a JSON array in the background and converts each row into a MenuClasse item.
 * onPostExecute then binds the items to the ListView through MenuAdapter. onDestroyView cancels a
 * task that is still running and closes its dialog.
 */
package com.bellarex.mybettingtips;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import classes.Funcoes;
import classes.MenuAdapter;
import classes.MenuClasse;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabOlds extends Fragment {

	public View root;
	ListView listView;
	ListView lstMenu;
	List<MenuClasse> rowItems;
	/**
	 * The date of the previous row, used during parsing to decide whether a row starts a new date
	 * group.
	 */
	public String UltData = "";
	JogosAsyncTask tarefa;
	
	
	

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Without a parent container the fragment supplies no view.
		if (container == null) {
			return null;
		} else
 {
			try {
				// Reuses the tab_news layout, so this tab relies on the same adView and lstMenu
				// ids.
				root = inflater.inflate(R.layout.tab_news, container, false);
				
				 AdView mAdView = (AdView) root.findViewById(R.id.adView);
				    AdRequest adRequest = new AdRequest.Builder().build();
				    mAdView.loadAd(adRequest);

				// Must follow the assignment of root, because the task later finds the list inside
				// it.
				tarefa = new JogosAsyncTask();
				tarefa.execute();
				
			}
			catch (Exception ex)
			{
				Log.e("inicio tab old", ex.toString());
			}

			return root;
		}

	}
	
	

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// a tela sai antes do fim da carga: cancela a tarefa e fecha o diálogo
		if (tarefa != null) {
			// After a cancel, onPostExecute does not run, so the progress dialog has to be closed
			// here.
			tarefa.cancel(true);
			if (tarefa.dialog != null)
				tarefa.dialog.dismiss();
		}
	}

	/* Configurando a AsyncTask */
	class JogosAsyncTask extends AsyncTask<String, Void, List<MenuClasse>> {

		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the UI thread before the fetch and needs an attached activity for the
			// strings.
			dialog = ProgressDialog.show(getActivity(), getActivity().getString(R.string.wait), getActivity().getString(R.string.loading));
		}

		@Override
		protected List<MenuClasse> doInBackground(String... params) {
			try {
				
				
				MenuClasse item;
				JSONObject json_data = null;

				Log.i("ATUALIZACAO", "INICIANDO");
				String sql = "SELECT pais, liga, data, hora, jogo, tip1"
						+ ", bet1, resultado1, tip2, bet2, resultado2 "
						+ "from tips "
						+ "where current_date > data order by data desc, hora, pais";
				// Only spaces and '>' are encoded, so "current_date > data" becomes
				// "current_date%20%3E%20data".
				sql = sql.replace(" ", "%20").replace(">", "%3E");
				sql = "http://tips-data.example/dados_tips.php?select=" + sql;
				JSONArray jArray = new Funcoes().ExecutarJason(sql);
				Log.i("ATUALIZACAO", "executou jason");

				// Resetting it makes the first row of every load open a date group.
				UltData="";

				try {
					// resultado do php
					

					rowItems = new ArrayList<MenuClasse>();
					rowItems.clear();
					
					for (int i = 0; i < jArray.length(); i++) {
						try {
							json_data = jArray.getJSONObject(i);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						try {

							Resources r = getResources();
							item = new MenuClasse();
							// A country with no matching drawable gives resource id 0.
							int resPais = r.getIdentifier(json_data.getString("pais"), "drawable", "com.bellarex.mybettingtips");
							item.setImageId(resPais);
							item.settitulo(json_data.getString("jogo")); // Nome
							item.setLiga(json_data.getString("liga"));
							item.setLinearData(0);

							// With descending dates, equal dates still arrive next to each other,
							// so dates B, B, A give LinearData values 0, 1, 0.
							String Data = json_data.getString("data");
							
							
							if (Data.equals(UltData)) {
								item.setLinearData(1);
								Log.i("teste","1");
								
							} else {
								UltData = Data;
								Log.i("teste","0");
							}

							item.setData(Data.toString());
							item.setHora(json_data.getString("hora"));
							item.settip1(json_data.getString("tip1"));
							item.setbet1(json_data.getString("bet1"));
							item.settip2(json_data.getString("tip2"));
							item.setbet2(json_data.getString("bet2"));

							// Codes 0, 1 and 2 pick the pendente, certo and errado drawables;
							// other values set no image.
							if (json_data.getInt("resultado1") == 0) {
								item.setImageResultado1(R.drawable.pendente);
							} else if (json_data.getInt("resultado1") == 1) {
								item.setImageResultado1(R.drawable.certo);
							} else if (json_data.getInt("resultado1") == 2) {
								item.setImageResultado1(R.drawable.errado);
							}

							// An empty second result is tested before getInt, which would throw on
							// "" and cause the row to be skipped.
							if (json_data.getString("resultado2").equals("") == true) {
								item.setImageResultado2(0);
							} else {
								if (json_data.getInt("resultado2") == 0) {
									item.setImageResultado2(R.drawable.pendente);
								} else if (json_data.getInt("resultado2") == 1) {
									item.setImageResultado2(R.drawable.certo);
								} else if (json_data.getInt("resultado2") == 2) {
									item.setImageResultado2(R.drawable.errado);
								}

							}

							rowItems.add(item);

						} catch (Exception e) {
							// Only the failing row is left out of the list.
							Log.e("log_tag", "Erro ao inserir: " + e.toString());
						}

					}

				} catch (Exception e) {
					Log.e("log_tag", "Erro " + e.toString());
				}

				// The result is null only if the fetch itself throws; otherwise it is a list that
				// may be empty.
				return rowItems;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<MenuClasse> result) {
			
			super.onPostExecute(result);
			try{
		
			// Closes the dialog on the UI thread before binding; any exception, for example from a
			// detached fragment, is logged and ignored.
			dialog.dismiss();
			ListView lv = (ListView) root.findViewById(R.id.lstMenu);

			MenuAdapter adapter = new MenuAdapter(getActivity(), result);

			lv.setAdapter(adapter);

			
			
			} catch (Exception ex) {
				Log.e("inicio tabnews", ex.toString());
			}
			
		}
	}
}
