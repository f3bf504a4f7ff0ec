/*
 * Declares one callback that receives a level, a Bundle of arguments, a tag and a message.
 */
package com.walletconnect;

import android.os.Bundle;

public interface EventCallback {
  void onEvent(long level, Bundle arguments, String tag, String message);
}
