/*
 * Routes clicks to SearchCustomerService through ButterKnife's DebouncingOnClickListener. That
 * listener filters rapid repeated clicks before it calls doClick, and doClick hands the view to
 * the service.
 */
package app.service.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.quanelin.myframe.view.SearchCustomerService;

public final class SearchServiceClickHandler extends DebouncingOnClickListener {

    public final int kind;
    public final SearchCustomerService service;

    public SearchServiceClickHandler(final SearchCustomerService service, final int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void doClick(final View view) {
        // Every kind value reaches the same service.onClick call.
        switch (kind) {
            case 0 -> service.onClick(view);
            default -> service.onClick(view);
        }
    }
}
