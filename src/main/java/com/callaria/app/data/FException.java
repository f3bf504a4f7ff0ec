/*
 * IOException carrying a server error code, related data and a url. It is built either from a
 * response header or from explicit values, and the message goes to the superclass.
 */
package com.callaria.app.data;

import com.callaria.app.data.model.HeaderModel;

import java.io.IOException;

public class FException extends IOException {

    /**
     * 에러코드
     */
    private final String code;

    /**
     * Set only by the four-argument constructor and read only by toString.
     */
    private final String url;

    /**
     * 오류와 관련된 데이터
     */
    private final Object data;

    /**
     * 응답 header 로부터 에러 생성
     */
    public FException(HeaderModel header) {
        // Takes the code and message from the header, leaving data and url null.
        this(header.code, header.message, null, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "FException{code='" + this.code + "', url='" + this.url + "', data='" + this.data + "', message='" + getMessage() + "'}";
    }

    public FException(String code, String message, Object data, String url) {
        super(message);
        this.code = code;
        this.url = url;
        this.data = data;
    }
}
