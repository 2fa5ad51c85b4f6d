/*
 * Starts MainActivity under Robolectric and checks both tab titles. For each tab it waits for the
 * list to fill, then flattens every row into one string to compare with the expected tips. The
 * expected rows hinge on today's date: upcoming tips run from today onward and earlier tips from
 * yesterday back. The first dialog shown must be a ProgressDialog, and it must be closed once the
 * list has loaded.
 */
package com.bellarex.mybettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import classes.MenuClasse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as its launcher starts it, with the tips server stand-in of stubs/ running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensWithTwoTitledTabs() {
		PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
		assertEquals(2, tabs.getCount());
		assertEquals("Próximas dicas", tabs.getPageTitle(0));
		assertEquals("Dicas anteriores", tabs.getPageTitle(1));
	}

	@Test
	public void upcomingTipsFromTodayOldestFirst() throws Exception {
		LocalDate today = LocalDate.now();
		// A row that shares the previous row's date hides its header and so starts with a space. A
		// flag id of 0 prints as "0".
		assertEquals(Arrays.asList(
				today + " 16:00 inglaterra Premier League Arsenal x Chelsea Fora vence 2.80 certo / Mais de 1.5 golos 1.30 errado",
				" 18:45 0 Serie A Juventus x Milan Empate 3.10 pendente",
				today.plusDays(2) + " 20:00 portugal Primeira Liga Sporting x Braga Casa vence 1.70 pendente / Ambas marcam 1.85 pendente"),
				rows(loadedList(0)));
		Dialog progress = ShadowDialog.getShownDialogs().get(0);
		assertEquals(ProgressDialog.class, progress.getClass());
		assertFalse(progress.isShowing());
	}

	@Test
	public void earlierTipsNewestDateFirst() throws Exception {
		LocalDate today = LocalDate.now();
		assertEquals(Arrays.asList(
				today.minusDays(1) + " 19:30 brasil Brasileirão Flamengo x Santos Empate 3.20 certo / Menos de 3.5 golos 1.40 certo",
				" 21:00 espanha La Liga Real Madrid x Sevilla Mais de 2.5 golos 1.65 errado",
				today.minusDays(3) + " 20:15 portugal Primeira Liga Benfica x Porto Casa vence 1.90 certo / Ambas marcam 1.75 errado"),
				rows(loadedList(1)));
	}

	private ListView loadedList(int page) throws InterruptedException {
		View tab = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
		ListView list = (ListView) tab.findViewById(R.id.lstMenu);
		// Waits up to 200 rounds of 50 ms, about 10 s in all, idling the main looper each round so
		// that posted work runs. If no adapter ever arrives, the list is returned anyway and rows
		// fails on the null adapter.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	/** Each row as it shows: date header, time, flag, league, game, tips with odds and result icons. */
	private List<String> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			MenuClasse item = (MenuClasse) adapter.getItem(i);
			// The date appears only when linearData is visible, and the second tip only when
			// lineartips2 is. A one-tip row therefore ends at its first result icon.
			rows.add(shown(row, R.jogos.linearData, text(row, R.jogos.txtData)) + " " + text(row, R.jogos.hora)
					+ " " + name(item.getImageId()) + " " + text(row, R.jogos.liga) + " " + text(row, R.jogos.titulo)
					+ " " + text(row, R.jogos.tip1) + " " + text(row, R.jogos.bet1) + " " + name(item.getImageResultado1())
					+ shown(row, R.jogos.lineartips2, " / " + text(row, R.jogos.tip2) + " " + text(row, R.jogos.bet2)
							+ " " + name(item.getImageResultado2())));
		}
		return rows;
	}

	private static String shown(View row, int id, String text) {
		// Both INVISIBLE and GONE give an empty string.
		return row.findViewById(id).getVisibility() == View.VISIBLE ? text : "";
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private String name(int drawable) {
		// Id 0 means no image and gives "0", since looking up the entry name of id 0 would throw.
		return drawable == 0 ? "0" : activity.getResources().getResourceEntryName(drawable);
	}
}
