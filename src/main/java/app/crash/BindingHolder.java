package app.crash;

import app.core.Client;

/** Ties a pager of reports to the crash client it reads them from. */
public final class BindingHolder {
    public final Client client;

    public BindingHolder(Client client) {
        this.client = client;
    }
}
