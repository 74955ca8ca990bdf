/*
 * Adapts a View click to SearchCustomerService: each click passes its view to the service's
 * onClick, whatever value kind holds.
 */
package app.service.search;

import android.view.View;

import com.quanelin.myframe.view.SearchCustomerService;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchCustomerService service;

    public SearchClickListener(final SearchCustomerService service, final int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (kind) {
            case 0 -> service.onClick(view);
            default -> service.onClick(view);
        }
    }
}
