/*
 * Response envelope with the header, pagination meta and a typed payload. Success is decided by
 * the header code alone.
 */
package com.callaria.app.data;

import com.callaria.app.data.model.HeaderModel;
import com.callaria.app.data.model.MetaModel;

public final class FResponse<T> {

    /**
     * 통신 전문 header
     */
    public HeaderModel header;

    public MetaModel meta;

    /**
     * 실제 데이터
     */
    private T result;

    public final T getData() {
        return this.result;
    }

    public final boolean isSuccess() {
        // An empty code means success. A null header or code throws NullPointerException.
        return this.header.code.isEmpty();
    }

    public final void setData(T data) {
        this.result = data;
    }
}
