package unnamed;

/** Stand-in for the ad SDK's native ad template. */
public interface AdTemplate {
    String getTemplateId();
}
