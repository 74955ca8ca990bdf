/*
 * Builds a pager whose binding holder and view controller share the section's client. The
 * controller also gets the client's default background, the toast helper, the options, and the
 * settings resolved from the provider's lazy value during construction.
 */
package app.crash;

import app.core.Client;
import app.option.Options;
import app.module.Section;
import app.pagerbase.PagerBase;

public final class ViewPagerBinder extends PagerBase {

    public final BindingHolder binding;
    public final ViewController controller;

    public ViewPagerBinder(Section section, Provider provider, ToastUtils toast, Options options, BaccaratGame game) {
        super(2);
        Client client = (Client) section.client;
        this.binding = new BindingHolder(client);
        this.controller = new ViewController(client, game, toast, (Settings) provider.lazyValue.getValue(), client.defaultBackground, options);
    }
}
