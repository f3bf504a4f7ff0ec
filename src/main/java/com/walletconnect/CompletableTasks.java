/*
 * Combines three DAO interfaces in one class whose integer kind picks which adapters it builds and
 * which work its methods return. The constructor stores the Database and builds an InsertAdapter,
 * an update adapter and a SharedStatement, each tagged with an integer chosen by kind. clearAll
 * and saveAll wrap a kind-specific callable in Completable.fromCallable, so nothing reaches the
 * database until the returned Completable is subscribed.
 */
package com.walletconnect;

import io.reactivex.Completable;

import java.util.List;

public final class CompletableTasks implements ListCacheDao, ItemCacheDao, EntryCacheDao {

    public final int kind;

    public final Database api;

    public final InsertAdapter completableFactory;

    public final EntityDeleteOrUpdateAdapter repository;

    public final SharedStatement helper;

    /**
     * Kinds 1 and 2 have their own branches, and any other value, 0 included, takes the first
     * block. clearAll and saveAll instead send every value but 0 and 1 to their default case. Only
     * 0, 1 and 2 give matching setups: kind 5 builds the kind-0 adapters but clears with callable
     * code 3.
     */
    public CompletableTasks(Database database, int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                this.api = database;
                this.completableFactory = new InsertAdapter(this, database, 7);
                new CoinWorkSpecAdapter(this, database, 0);
                this.repository = new CoinWorkSpecAdapter(this, database, 1);
                this.helper = new SharedStatement(this, database, 1);
                return;
            }
            this.api = database;
            this.completableFactory = new InsertAdapter(this, database, 9);
            new EntryUpdateAdapter(database, 0);
            this.repository = new EntryUpdateAdapter(database, 1);
            this.helper = new SharedStatement(this, database, 3);
            return;
        }
        this.api = database;
        this.completableFactory = new InsertAdapter(this, database, 8);
        new ItemUpdateAdapter(database, 0);
        this.repository = new ItemUpdateAdapter(database, 1);
        this.helper = new SharedStatement(this, database, 2);
    }

    public final Completable clearAll() {
        switch (this.kind) {
            case 0:
                return Completable.fromCallable(new ClearAllCallable(this, 1));
            case 1:
                return Completable.fromCallable(new ClearAllCallable(this, 2));
            default:
                return Completable.fromCallable(new ClearAllCallable(this, 3));
        }
    }

    public final Completable saveAll(List list) {
        switch (this.kind) {
            case 0:
                return Completable.fromCallable(new SaveAllCallable(0, this, list));
            case 1:
                return Completable.fromCallable(new SaveAllCallable(3, this, list));
            default:
                return Completable.fromCallable(new SaveAllCallable(5, this, list));
        }
    }
}
