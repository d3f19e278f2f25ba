/*
 * Receives the featured list for FeaturedPresenter and keeps only the items that
 * ViewUtils.isFeaturedVisible accepts. It sorts them in their natural order and hands them to the
 * presenter's view with the spinner hidden. The empty case shows the spinner instead.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.common.ViewUtils
import com.norrilio.gevx2016.model.FeaturedItem

class ItemsLoadCallback (
        private val presenter: FeaturedPresenter
): FeaturedContract.Callback<List<FeaturedItem>>{


    override fun onSuccess(items: List<FeaturedItem>?) {

        //loading complete
        items?.let {
            // A null list changes nothing, not even the spinner, while an empty list still reaches
            // the view as an empty list.
            val filtered: MutableList<FeaturedItem> = mutableListOf()

            for (f in it) {

                if (ViewUtils.isFeaturedVisible(f)) {
                    filtered.add(f)
                }

            }

            //sort the visible items
            filtered.sort()

            // Each call fetches the view through the presenter again, so a null view skips both
            // calls.
            FeaturedPresenter.getView(presenter)?.showLoading(false)//hide spinner
            FeaturedPresenter.getView(presenter)?.showItems(filtered)

        }//items

    }

    /**
     * Leaves the spinner showing, and nothing here ever hides it again.
     */
    override fun onEmpty() {

        //show spinner
        FeaturedPresenter.getView(presenter)?.showLoading(true)

    }


    override fun onError(e: Exception) {

    }


}//callback
