package demo;

/**
 * Bridge between the game and Android. MainActivity sets mMainActivity in onCreate, before the
 * game calls into Func.
 */
public class JSBridge {
    public static MainActivity mMainActivity;
}
