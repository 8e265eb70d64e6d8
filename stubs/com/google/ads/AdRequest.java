/*
 * Stand-in for the ad request of the AdMob ads SDK (com.google.ads), an ad service that no registry
 * here serves: it asks for nothing.
 */
package com.google.ads;

public class AdRequest {
}
