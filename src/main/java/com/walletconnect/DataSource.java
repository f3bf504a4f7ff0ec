/*
 * Marker interface that adds no members to Component.
 */
package com.walletconnect;

public interface DataSource extends Component {
}
