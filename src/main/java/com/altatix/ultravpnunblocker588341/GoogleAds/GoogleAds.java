/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.altatix.ultravpnunblocker588341.GoogleAds;

public class GoogleAds {
}
