/*
 * Pairs an Option with selection and correctness flags for a selectable answer list.
 */
package com.zendeno.coreapp.activities.ui.testSeries

class SelectableOption : Option {

    /**
     * Stays an empty Option unless the three-argument constructor runs.
     */
    var option: Option = Option()
        private set
    override var isSelected = false
    var isCorrect = false

    constructor() : super()

    constructor(item: Option, isSelected: Boolean, isCorrect: Boolean) : super(item) {
        this.option = item
        this.isSelected = isSelected
        this.isCorrect = isCorrect
    }
}
