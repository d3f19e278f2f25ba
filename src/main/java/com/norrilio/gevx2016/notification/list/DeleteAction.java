/*
 * Once deletion is confirmed, removes the swiped row at the position stored in the click listener,
 * then closes every open swipe layout.
 */
package com.norrilio.gevx2016.notification.list;

class DeleteAction implements ConfirmCallback {

    final DeleteClickListener clickListener;

    DeleteAction(DeleteClickListener deleteClickListener) {
        this.clickListener = deleteClickListener;
    }

    @Override
    public void confirm() {
        clickListener.adapter.mItemManger.removeShownLayouts(clickListener.holder.swipeLayout);
        clickListener.adapter.items.remove(clickListener.position);
        clickListener.adapter.notifyItemRemoved(clickListener.position);
        // Rebinds the rows from the removal point on, so each gets a new DeleteClickListener that
        // holds its shifted position.
        clickListener.adapter.notifyItemRangeChanged(clickListener.position, clickListener.adapter.items.size());
        clickListener.adapter.mItemManger.closeAllItems();
    }
}
