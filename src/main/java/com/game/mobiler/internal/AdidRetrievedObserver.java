/*
 * Callback with the advertising id and whether retrieval succeeded; the id is null when it failed.
 */
package com.game.mobiler.internal;

public interface AdidRetrievedObserver
{
    void onAdidRetrieved(String adid, boolean isValid);
}
