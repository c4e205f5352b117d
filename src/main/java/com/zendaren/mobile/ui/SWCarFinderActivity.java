/*
 * Adds no code; it displays the inherited not-implemented screen as is.
 */
package com.zendaren.mobile.ui;

public class SWCarFinderActivity extends NotImplementedActivity {
}
