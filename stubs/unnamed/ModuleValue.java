package unnamed;

/** Stand-in for the value that the ad SDK's ValueModule provides. */
public class ModuleValue {
}
