/*
 * Response meta holding pagination: totalPages, countPerPage, page, total, and next and previous
 * link strings.
 */
package com.callaria.app.data.model;

public class MetaModel extends BaseModel {
    public Pagination pagination;

    public MetaModel() {
    }

    public static class Pagination {
        public int totalPages;
        public int countPerPage;
        public int page;
        public int total;
        public Link link;
        public static class Link{
            public String next;
            public String previous;
        }
    }
}
