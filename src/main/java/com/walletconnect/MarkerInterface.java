package com.walletconnect;

/**
 * 마커 인터페이스
 */
public interface MarkerInterface {
}
