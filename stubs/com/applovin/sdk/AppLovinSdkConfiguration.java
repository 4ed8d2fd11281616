/*
 * Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdkConfiguration: what
 * AppLovinSdk.initializeSdk hands its listener. It carries nothing here.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
