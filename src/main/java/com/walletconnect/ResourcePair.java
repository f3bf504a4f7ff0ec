/*
 * Immutable pair that stores the constructor's audio and visual arguments as first and second.
 */
package com.walletconnect;

public final class ResourcePair {
  public final ActivityResultListener first;
  public final Preconditions second;

  public ResourcePair(ActivityResultListener audio, Preconditions visual) {
    this.first = audio;
    this.second = visual;
  }
}
