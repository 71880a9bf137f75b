/*
 * Runs the screens under Robolectric and checks the user-visible path end to end. The launcher
 * intent opens MainActivity, and each of its six category images starts NextActivity with an int
 * "type" extra. That screen shows a grid of the category's words plus a picture and name for the
 * chosen word. Tapping the picture or name plays the word's sound once and releases the player.
 * Helpers at the bottom open screens, find the grid and make the shared assertions, and depend on
 * the layout ids used here.
 */
package com.selrilio.babystudyenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornetro.Children_English.R;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Category image ids in type order: the index of each id is the "type" value its click must
	 * send.
	 */
	private static final int[] CATEGORIES = { R.id.iv_dongwu, R.id.iv_renwu, R.id.iv_shenghuo,
			R.id.iv_yinshi, R.id.iv_yundong, R.id.iv_zhiwu };
	/**
	 * Expected picture and name of position 0 for each type, which NextActivity shows before any
	 * word is chosen.
	 */
	private static final int[] FIRST_PICS = { R.drawable.animal, R.drawable.accountant,
			R.drawable.bag, R.drawable.beef, R.drawable.baseball, R.drawable.cactus };
	private static final String[] FIRST_NAMES = { "animal", "accountant", "bag", "beef", "baseball",
			"cactus" };
	/**
	 * Must match the row lengths of the IvAdapter tables. Changing a category's word list means
	 * changing the number here.
	 */
	private static final int[] WORD_COUNTS = { 39, 46, 55, 14, 17, 32 };

	@Test
	public void startFromLauncherShowsSixCategories() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Resolves the launcher intent from the manifest, so the test fails if MainActivity stops
		// being the launch activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(pkg);
		String name = launch.getComponent().getClassName();
		assertEquals(MainActivity.class.getName(), name);
		Activity main = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
				launch).setup().get();
		for (int id : CATEGORIES) {
			ImageView category = main.findViewById(id);
			assertTrue(category.isShown());
			assertNotNull(category.getDrawable());
		}
	}

	@Test
	public void eachCategoryOpensItsWords() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int type = 0; type < CATEGORIES.length; type++) {
			main.findViewById(CATEGORIES[type]).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(type, next.getIntExtra("type", -1));

			NextActivity screen = Robolectric.buildActivity(NextActivity.class, next).setup().get();
			assertShows(screen, FIRST_PICS[type], FIRST_NAMES[type]);
			GridView row = row(screen);
			// The grid must have made a child view for every word, so all cells are laid out and
			// each can be checked below.
			assertEquals(WORD_COUNTS[type], row.getChildCount());
			IvAdapter adapter = (IvAdapter) row.getAdapter();
			for (int i = 0; i < WORD_COUNTS[type]; i++) {
				ImageView item = row.getChildAt(i).findViewById(R.id.iv_item_iv);
				// Compares the resource id each cell's drawable was created from with the
				// adapter's picture for that position.
				assertEquals(adapter.getPic(i), shadowOf(item.getDrawable()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void choosingAWordShowsItsPictureAndName() {
		NextActivity screen = open(1);
		// Position 30 of type 1 is the secretarial picture. Its expected text "secretary" catches
		// a screen that shows the resource name instead of the adapter's name.
		choose(screen, 30);
		assertShows(screen, R.drawable.secretarial, "secretary");
	}

	@Test
	public void tappingPictureOrNamePlaysTheWordOnScreen() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// The info provider lets shadow players accept any data source, and the listener records
		// each player as the screen creates it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		NextActivity screen = open(0);
		assertTapsPlay(screen, players, R.raw.animal);
		// Position 2 of type 0 is bat, so after choosing it both taps must play R.raw.bat instead
		// of R.raw.animal.
		choose(screen, 2);
		assertTapsPlay(screen, players, R.raw.bat);
	}

	@Test
	public void secondBackPressWithinTwoSecondsExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SecurityManager before = System.getSecurityManager();
		// checkPermission is emptied so installing this manager blocks nothing else. checkExit
		// throws so that System.exit surfaces as ExitTrapped instead of ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitTrapped(status);
			}
		});
		try {
			pressBack(main);
			// The first press must only show this toast and leave the activity running.
			assertEquals("再按一次返回键关闭程序", ShadowToast.getTextOfLatestToast());
			assertFalse(main.isFinishing());
			try {
				pressBack(main);
				fail("the second press did not exit");
			} catch (ExitTrapped exit) {
				assertEquals(0, exit.status);
			}
		} finally {
			// Restores the previous manager even when an assertion fails, so later tests can exit
			// normally.
			System.setSecurityManager(before);
		}
	}

	@Test
	public void noTypeExtraShowsTheFirstCategory() {
		// Built with no intent extras, the screen must fall back to type 0.
		NextActivity screen = Robolectric.buildActivity(NextActivity.class).setup().get();
		assertShows(screen, FIRST_PICS[0], FIRST_NAMES[0]);
		assertEquals(WORD_COUNTS[0], row(screen).getAdapter().getCount());
	}

	@Test
	public void everyWordHasThePictureAndSoundOfItsName() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (int type = 0; type < CATEGORIES.length; type++) {
			IvAdapter adapter = (IvAdapter) row(open(type)).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				String pic = res.getResourceEntryName(adapter.getPic(i));
				assertEquals(pic, res.getResourceEntryName(adapter.getMus(i)));
				// Derives the expected name from the picture's entry name: "secretarial" maps to
				// "secretary", and any "1" is removed, so uncle1 becomes uncle and orange1 becomes
				// orange.
				String name = pic.equals("secretarial") ? "secretary" : pic.replace("1", "");
				assertEquals(name, adapter.getName(i));
			}
		}
	}

	private static NextActivity open(int type) {
		Intent intent = new Intent().putExtra("type", type);
		return Robolectric.buildActivity(NextActivity.class, intent).setup().get();
	}

	private static GridView row(NextActivity screen) {
		// The grid is the first child of the R.id.lv LinearLayout, so this cast breaks if the
		// layout puts anything before it.
		return (GridView) ((LinearLayout) screen.findViewById(R.id.lv)).getChildAt(0);
	}

	private static void choose(NextActivity screen, int position) {
		GridView row = row(screen);
		// Passes the position as the item id, matching IvAdapter.getItemId.
		row.performItemClick(row.getChildAt(position), position, position);
	}

	private static void assertShows(NextActivity screen, int pic, String name) {
		ImageView picture = screen.findViewById(R.id.iv_pic);
		assertEquals(pic, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(name, ((Button) screen.findViewById(R.id.bt_name)).getText().toString());
	}

	private static void assertTapsPlay(NextActivity screen, List<ShadowMediaPlayer> players,
			int sound) {
		for (int view : new int[] { R.id.iv_pic, R.id.bt_name }) {
			// Clearing before each tap makes the size check prove that exactly one player is
			// created per tap.
			players.clear();
			screen.findViewById(view).performClick();
			assertEquals(1, players.size());
			assertEquals(sound, players.get(0).getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
			// Advancing the main looper a second lets playback complete. END then shows the screen
			// released that player.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		}
	}

	private static void pressBack(Activity activity) {
		// Sends a full key press, down then up, as a real back press would.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Extends SecurityException so it can leave checkExit unchanged and carry the exit status back
	 * to the test.
	 */
	private static class ExitTrapped extends SecurityException {
		final int status;

		ExitTrapped(int status) {
			this.status = status;
		}
	}
}
