/*
 * Lists fifty-one address regions: each entry's abbreviation matches its constant name, and each
 * has a full name. The companion gives a list sorted by full name and a lookup from a loosely
 * formatted abbreviation.
 */
package com.vellazo.data.util

/** US states (and DC) an address can name, by postal abbreviation. */
enum class State(val abbreviation: String, val stateName: String) {
    AL("AL", "Alabama"),
    AK("AK", "Alaska"),
    AZ("AZ", "Arizona"),
    AR("AR", "Arkansas"),
    CA("CA", "California"),
    CO("CO", "Colorado"),
    CT("CT", "Connecticut"),
    DE("DE", "Delaware"),
    DC("DC", "District of Columbia"),
    FL("FL", "Florida"),
    GA("GA", "Georgia"),
    HI("HI", "Hawaii"),
    ID("ID", "Idaho"),
    IL("IL", "Illinois"),
    IN("IN", "Indiana"),
    IA("IA", "Iowa"),
    KS("KS", "Kansas"),
    KY("KY", "Kentucky"),
    LA("LA", "Louisiana"),
    ME("ME", "Maine"),
    MD("MD", "Maryland"),
    MA("MA", "Massachusetts"),
    MI("MI", "Michigan"),
    MN("MN", "Minnesota"),
    MS("MS", "Mississippi"),
    MO("MO", "Missouri"),
    MT("MT", "Montana"),
    NE("NE", "Nebraska"),
    NV("NV", "Nevada"),
    NH("NH", "New Hampshire"),
    NJ("NJ", "New Jersey"),
    NM("NM", "New Mexico"),
    NY("NY", "New York"),
    NC("NC", "North Carolina"),
    ND("ND", "North Dakota"),
    OH("OH", "Ohio"),
    OK("OK", "Oklahoma"),
    OR("OR", "Oregon"),
    PA("PA", "Pennsylvania"),
    RI("RI", "Rhode Island"),
    SC("SC", "South Carolina"),
    SD("SD", "South Dakota"),
    TN("TN", "Tennessee"),
    TX("TX", "Texas"),
    UT("UT", "Utah"),
    VT("VT", "Vermont"),
    VA("VA", "Virginia"),
    WA("WA", "Washington"),
    WV("WV", "West Virginia"),
    WI("WI", "Wisconsin"),
    WY("WY", "Wyoming");

    /**
     * names() sorts a new list on each call, so DC falls between Delaware and Florida.
     * findByAbbrev trims the input and ignores case: " ny " gives NY. Null input matches no entry,
     * and a full name such as "New York" also returns null because only abbreviations are
     * compared.
     */
    companion object {
        /** All states, in alphabetical order of name. */
        fun names(): List<State> = entries.sortedBy { it.stateName }

        /** The state with this postal abbreviation, case-insensitive; null for null or unknown. */
        fun findByAbbrev(abbreviation: String?): State? =
            entries.firstOrNull { it.abbreviation.equals(abbreviation?.trim(), ignoreCase = true) }
    }
}
