/*
 * Adds nothing, so it shows the inherited not-implemented screen under its own title.
 */
package com.zendaren.mobile.ui;

public class SWCameraControllerPickerAR extends NotImplementedActivity {
}
