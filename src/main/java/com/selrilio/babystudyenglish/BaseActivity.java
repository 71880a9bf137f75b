package com.selrilio.babystudyenglish;

import android.app.Activity;

/**
 * Base of the app's screens: they use nothing of it but Activity's own members.
 */
public class BaseActivity extends Activity {
}
