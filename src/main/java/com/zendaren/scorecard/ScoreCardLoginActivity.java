/*
 * Shows the inherited not-implemented screen without changes.
 */
package com.zendaren.scorecard;

import com.zendaren.mobile.ui.NotImplementedActivity;

public class ScoreCardLoginActivity extends NotImplementedActivity {
}
