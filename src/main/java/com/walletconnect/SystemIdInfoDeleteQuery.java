/*
 * Supplies through c() the SQL that deletes SystemIdInfo rows by work spec id: kind 0 also matches
 * generation, and any other kind matches on the id alone.
 */
package com.walletconnect;

public final class SystemIdInfoDeleteQuery extends androidx.room.a {

    public final int kind;

    public SystemIdInfoDeleteQuery(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String c() {
        switch (kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
