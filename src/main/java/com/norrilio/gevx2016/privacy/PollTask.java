/*
 * TimerTask that, on every timer tick, asks PrivateAppService for private-app info, passing a
 * freshly generated random UUID string as the token each time.
 */
package com.norrilio.gevx2016.privacy;

import java.util.TimerTask;
import java.util.UUID;

class PollTask extends TimerTask
{
    final PrivateAppService service;

    PollTask(PrivateAppService service)
    {
        this.service = service;
    }

    @Override
    public void run()
    {
        this.service.requestPrivateAppInfo(UUID.randomUUID().toString());
    }
}
