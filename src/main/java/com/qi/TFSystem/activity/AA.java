/*
 * An Activity subclass that adds no fields or behaviour.
 */
package com.qi.TFSystem.activity;

import android.app.Activity;

public class AA extends Activity {

}
