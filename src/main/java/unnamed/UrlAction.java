package unnamed;

/**
 * What an app link in a web page asks for: one action, or an action group.
 */
public enum UrlAction {
    ACTION, ACTIONGROUP
}
