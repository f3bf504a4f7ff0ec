package com.walletconnect


/**
 * The domestic / foreign tabs of the exchange (VASP) picker on the withdrawal address screen
 * (AddressLoadCallback): a selected tab refills the picker's grid with that tab's exchanges
 * (tab id = the VASP type).
 */
typealias w40 = AddressLoadCallback

/** dialog_vasp's binding. */
typealias op0 = DialogVaspBinding

/** item_vasp_select's binding (one exchange of the picker). */
typealias rn1 = ItemVaspSelectBinding
