package android.support.v7.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.l;

/**
 * Stand-in for the support library's ActionBarActivity, under the shrunk names that the app calls;
 * hands on to the platform's activity.
 */
public class ActionBarActivity extends Activity {

	public ActionBar e() {
		return new ActionBar(getActionBar());
	}

	public void a(l fragment) {
	}

	public Intent a() {
		return getParentActivityIntent();
	}

	public boolean h() {
		return onNavigateUp();
	}

	public void b() {
		invalidateOptionsMenu();
	}

	public boolean a(Intent intent) {
		return shouldUpRecreateTask(intent);
	}
}
