package com.norrilio.gevx2016.injection

/**
 * this is the "center" that loads the collection and dispatches to the view
 */
class FeaturedPresenter (

        private val view: FeaturedView?,
        private val dataSource: FeaturedContract?

): FeaturedComponent {


    /**
     * wire the fragment-ui with data-stream
     */
    fun loadItems(updateState: FeaturedContract.UpdateState?){

        // Skipped when no data source is set; the callback then reports to this presenter's view.
        dataSource?.loadItems(updateState, cb = ItemsLoadCallback(this))

    }//fun


    companion object {

        /**
         * Lets callbacks reach the private view, which may be null.
         */
        fun getView(presenter: FeaturedPresenter): FeaturedView? {
            return presenter.view
        }
    }


}//impl
