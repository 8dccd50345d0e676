// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), which is not served: called when the user
// leaves the app through the SDK's exit flow.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}
