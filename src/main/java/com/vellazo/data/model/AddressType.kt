/*
 * Sealed singleton keys, one for each Address property except confirmAddress and isRequired.
 */
package com.vellazo.data.model

sealed class AddressType {
    object UseAccountAddress : AddressType()
    object FirstName : AddressType()
    object LastName : AddressType()
    object Address : AddressType()
    object AddressCont : AddressType()
    object City : AddressType()
    object State : AddressType()
    object ZipCode : AddressType()
    object PhoneNumber : AddressType()
}
