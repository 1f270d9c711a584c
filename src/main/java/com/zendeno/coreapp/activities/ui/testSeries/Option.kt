/*
 * Holds one answer option as a key, a display value and a selection flag; the copy constructor
 * copies all three from another Option.
 */
package com.zendeno.coreapp.activities.ui.testSeries

open class Option {
    var key: String? = null
    var value: String? = null
    open var isSelected = false

    constructor()
    constructor(item: Option) {
        key = item.key
        value = item.value
        isSelected = item.isSelected
    }

    override fun toString(): String {
        return "Option(key=$key, value=$value, isSelected=$isSelected)"
    }
}
