/*
 * Turns a withdrawal-policy error into the message to show and publishes it on the model's single
 * live event. An FException with code "4200" or "4400" is replaced by a new FException. That new
 * one keeps the code but carries the matching policy notice string. Any other FException, any
 * other error, or null is published exactly as received.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.FException

internal class CheckPolicyErrorHandler(private val model: CoinDwViewModel) : (Throwable?) -> Unit {
    override fun invoke(o: Throwable?) {
        if (o is FException) {
            if (o.code == "4200") {
                FException(
                    o.code,
                    model.activity.getString(R.string.withdrawal_policy_notice),
                    null,
                    null
                ).let {
                    model.singleLiveEvent.setValue(it)
                }
            } else if (o.code == "4400") {
                FException(
                    o.code,
                    model.activity.getString(R.string.withdrawal_policy_notice3),
                    null,
                    null
                ).let {
                    model.singleLiveEvent.setValue(it)
                }
            } else {
                o.let {
                    model.singleLiveEvent.setValue(it)
                }
            }
        } else {
            // A null error is published as null.
            o.let {
                model.singleLiveEvent.setValue(it)
            }
        }
    }
}
