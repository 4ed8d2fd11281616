/*
 * Stand-in for the AppLovin MAX com.applovin.mediation.MaxAd: the ad a MaxAdListener hears about.
 */
package com.applovin.mediation;

/**
 * Declares no methods, unlike the MAX SDK's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
