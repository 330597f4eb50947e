/*
 * Defines an activity that adds no code of its own to Capacitor's BridgeActivity, so all its
 * behavior comes from that class.
 */
package com.prinolix.ricecure;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
