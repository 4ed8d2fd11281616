/*
 * Stand-in for the AppLovin MAX com.applovin.mediation.MaxError.
 */
package com.applovin.mediation;

/**
 * Declares no methods, unlike the MAX SDK's MaxError, which has getCode and getMessage.
 */
public interface MaxError {
}
