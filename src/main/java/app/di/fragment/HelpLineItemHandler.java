/*
 * Callback that receives the clicked help line item, which must not be null.
 */
package app.di.fragment;

import com.zendeno.coreapp.data.remote.model.help.HelpLineItem;

import org.jetbrains.annotations.NotNull;

public interface HelpLineItemHandler {

    void onHelpLineItemClicked(@NotNull HelpLineItem helpLineItem);
}
