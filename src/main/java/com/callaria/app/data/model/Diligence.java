/*
 * Holds lists of code/title choices, including a tree of jobs whose children sit in category.
 * Every list starts empty after construction.
 */
package com.callaria.app.data.model;

import java.util.ArrayList;

/**
 * 실사 모델
 */
public class Diligence {

    /**
     * Same type nested; the constructor leaves it null.
     */
    public Diligence data;

    /**
     * 직업 리스트(리스트 형태)
     */
    public ArrayList<Diligence.Job> job;

    public ArrayList<DueCode> business;

    public ArrayList<DueCode> r_owner_yn;

    /**
     * 거래목적
     */
    public ArrayList<DueCode> trade_pur;

    /**
     * 자금 원천
     */
    public ArrayList<DueCode> capi_origin;


    public static class DueCode extends FArrayModel {

        public String code;

        public String title;

        @Override
        public String getTitle() {
            return title;
        }

        /**
         * Empty strings keep getTitle from returning null on a fresh instance.
         */
        public DueCode() {
            title = "";
            code = "";
        }
    }

    public static class Job extends DueCode {

        public String type;

        public String danger;

        public ArrayList<Job> category;

        public String getCategory() {
            // Returns "0" when type is "0" or danger is not "Y", ignoring case; otherwise it
            // returns type. For example, type "3" with danger "y" gives "3", and with danger "N"
            // gives "0".
            return "0".equalsIgnoreCase(type) ? "0" : "Y".equalsIgnoreCase(danger) ? type : "0";
        }

        public boolean isParent() {
            // A job counts as a parent only when category is non-null and holds at least one
            // child.
            return category != null && !category.isEmpty();
        }

        public Job() {
            // Danger defaults to "Y", so getCategory returns type unless danger is changed.
            danger = "Y";
            category = new ArrayList<>();
        }
    }

    public Diligence() {
        job = new ArrayList<>();
        business = new ArrayList<>();
        r_owner_yn = new ArrayList<>();
        trade_pur = new ArrayList<>();
        capi_origin = new ArrayList<>();
    }
}
