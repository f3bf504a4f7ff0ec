/*
 * Builds and binds delete-or-update statements for one of two tables. The kind number given at
 * construction picks both the SQL text and the binding routine. Kind 0 deletes a Coin row by
 * `_index`, kind 1 rewrites the 24 listed Coin columns, and any other kind rewrites the 27 listed
 * WorkSpec columns keyed by `id`. createQuery and bind must agree on kind, because each branch
 * binds the positional parameters its own query declares. The entity handed to bind must match the
 * kind, or the cast throws.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteStatement
import com.callaria.app.data.model.Coin

class CoinWorkSpecAdapter : EntityDeleteOrUpdateAdapter<Any> {


    val entity: Any?
    val kind: Int

    constructor(entity: Any?, database: Database, kind: Int) : super(database) {
        this.kind = kind
        this.entity = entity
    }

    override fun createQuery(): String {

        // The kind fixes how many `?` placeholders exist: 1 for the delete, 25 for the Coin update
        // and 28 for the WorkSpec update.
        return when (this.kind) {

            0 -> {
                "DELETE FROM `Coin` WHERE `_index` = ?"
            }

            // UPDATE OR ABORT makes a constraint conflict abort this statement and back out its
            // changes.
            1 -> {
                "UPDATE OR ABORT `Coin` SET `_index` = ?,`id` = ?,`code` = ?,`name` = ?,`color1` = ?,`color2` = ?," +
                        "`trackUrl` = ?,`enable` = ?,`minOut` = ?,`outFee` = ?,`confirmCount` = ?,`sort` = ?,`autoYn` = ?,`ciInfoUrl` = ?," +
                        "`platformId` = ?,`platformCode` = ?,`thumbnail` = ?,`ciBnOutFee` = ?,`ciBnOutDecimalPoint` = ?,`ioInEnable` = ?," +
                        "`ioOutEnable` = ?,`tagYn` = ?,`chainName` = ?,`authPlatformId` = ? WHERE `_index` = ?"
            }

            else -> {
                "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?," +
                        "`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` " +
                        "= ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?," +
                        "`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?," +
                        "`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?," +
                        "`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            }
        }
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any?) {

        when (this.kind) {

            // A null or non-Coin entity makes this cast throw before anything is bound.
            0 -> bindCoin(statement, entity as Coin)

            // Uses the same binder as the delete; bindCoin checks kind again to decide how many
            // positions to fill.
            1 -> bindCoin(statement, entity as Coin)

            else -> {

                // Any kind other than 0 or 1 expects a WorkSpec entity here.
                val workSpec: WorkSpec = entity as WorkSpec

                // Position 1 sets the `id` column, and the same id is bound again at 28 for the
                // WHERE clause.
                if (workSpec.id == null) {

                    statement.bindNull(1)
                } else {

                    statement.bindString(1, workSpec.id)
                }

                // The state is stored as the integer returned by FieldMath.stateToInt.
                statement.bindLong(2, FieldMath.stateToInt(workSpec.state))

                if (workSpec.workerClassName == null) {

                    statement.bindNull(3)
                } else {

                    statement.bindString(3, workSpec.workerClassName)
                }

                if (workSpec.inputMergerClassName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, workSpec.inputMergerClassName)
                }

                // Input and output data are serialized to bytes, and a null conversion result is
                // stored as NULL.
                val convertedInput: ByteArray? = ByteArrayConverter.toByteArray(workSpec.input)

                if (convertedInput == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindBlob(5, convertedInput)
                }

                val convertedOutput : ByteArray? = ByteArrayConverter.toByteArray(workSpec.output)

                if (convertedOutput == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindBlob(6, convertedOutput)
                }

                statement.bindLong(7, workSpec.initialDelay)
                statement.bindLong(8, workSpec.intervalDuration)
                statement.bindLong(9, workSpec.flexDuration)
                // Int counts are widened to Long because bindLong is the only integer binder.
                statement.bindLong(10, workSpec.runAttemptCount.toLong())
                // Enum policies are stored by ordinal; unknown ordinals are rejected
                statement.bindLong(11, when (workSpec.backoffPolicy.ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> throw NoWhenBranchMatchedException()
                    }.toLong())


                statement.bindLong(12, workSpec.backoffDelayDuration)
                statement.bindLong(13, workSpec.lastEnqueueTime)
                statement.bindLong(14, workSpec.minimumRetentionDuration)
                statement.bindLong(15, workSpec.scheduleRequestedAt)
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(16, if (workSpec.runInForeground) 1 else 0)
                // This follows the same ordinal rule as the backoff policy: ordinals 0 and 1 are
                // stored unchanged, and any other ordinal throws.
                statement.bindLong(17, (when (workSpec.outOfQuotaPolicy.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }).toLong())



                statement.bindLong(18, workSpec.periodCount.toLong())
                statement.bindLong(19, workSpec.generation.toLong())
                val constraints: Constraints? = workSpec.constraints
                // With constraints present, their fields fill positions 20 to 27, and the
                // serialized triggers fall back to NULL when the conversion yields null.
                if (constraints != null) {
                    statement.bindLong(20, (FieldMath.networkTypeToInt(constraints.requiredNetworkType)).toLong())
                    statement.bindLong(21, (if (constraints.requiresCharging) 1 else 0).toLong())
                    statement.bindLong(22, (if (constraints.requiresDeviceIdle) 1 else 0).toLong())
                    statement.bindLong(23, (if (constraints.requiresBatteryNotLow) 1 else 0).toLong())
                    statement.bindLong(24, (if (constraints.requiresStorageNotLow) 1 else 0).toLong())
                    statement.bindLong(25, constraints.triggerContentUpdateDelay)
                    statement.bindLong(26, constraints.triggerMaxContentDelay)
                    val convertedTriggers: ByteArray? = FieldMath.triggersToByteArray(constraints.contentUriTriggers)
                    if (convertedTriggers != null) {
                        statement.bindBlob(27, convertedTriggers)
                    } else {
                        statement.bindNull(27)
                    }
                } else {
                    // Without constraints, all eight constraint columns (20 through 27) are set to
                    // NULL in the updated row.
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                }

                // `id` = NULL is never true in SQL, so a WorkSpec with a null id updates no row.
                if (workSpec.id == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, workSpec.id)
                }
            }
        }
    }


    /**
     * Binds Coin fields in the order of the query for the current kind: kind 0 binds only the key,
     * and any other kind binds all 25 positions.
     */
    fun bindCoin(statement: SupportSQLiteStatement, coin: Coin) {

        when (this.kind) {

            // Example: a Coin with `_index` 7 yields DELETE FROM `Coin` WHERE `_index` = 7.
            0 -> statement.bindLong(1, coin._index.toLong())

            else -> {
                // Position 1 sets `_index` and position 25 repeats it for the WHERE clause, so the
                // key is rewritten to its own value.
                statement.bindLong(1, coin._index.toLong())
                statement.bindLong(2, coin.id.toLong())
                statement.bindString(3, coin.code)
                statement.bindString(4, coin.name)
                statement.bindString(5, coin.color1)
                statement.bindString(6, coin.color2)
                statement.bindString(7, coin.trackUrl)
                statement.bindString(8, coin.enable)
                // The minOut and outFee amounts are stored as text through
                // AppContextHolder.toDbString.
                statement.bindString(9, AppContextHolder.toDbString(coin.minOut))
                statement.bindString(10, AppContextHolder.toDbString(coin.outFee))
                statement.bindLong(11, coin.confirmCount.toLong())
                statement.bindLong(12, coin.sort.toLong())

                // These null checks bind NULL when autoYn, ciInfoUrl, platformCode, thumbnail or
                // chainName is absent.
                if (coin.autoYn == null) {

                    statement.bindNull(13)
                } else {

                    statement.bindString(13, coin.autoYn)
                }
                if (coin.ciInfoUrl == null) {

                    statement.bindNull(14)
                } else {

                    statement.bindString(14, coin.ciInfoUrl)
                }
                statement.bindLong(15, coin.platformId.toLong())

                if (coin.platformCode == null) {

                    statement.bindNull(16)
                } else {

                    statement.bindString(16, coin.platformCode)
                }

                if (coin.thumbnail == null) {

                    statement.bindNull(17)
                } else {

                    statement.bindString(17, coin.thumbnail)
                }

                // Unlike minOut and outFee, ciBnOutFee is bound as a REAL value via bindDouble.
                statement.bindDouble(18, coin.ciBnOutFee)
                statement.bindLong(19, coin.ciBnOutDecimalPoint.toLong())
                statement.bindString(20, coin.ioInEnable)
                statement.bindString(21, coin.ioOutEnable)
                statement.bindString(22, coin.tagYn)

                if (coin.chainName == null) {

                    statement.bindNull(23)
                } else {

                    statement.bindString(23, coin.chainName)
                }

                statement.bindLong(24, coin.authPlatformId.toLong())
                statement.bindLong(25, coin._index.toLong())
            }
        }
    }
}
