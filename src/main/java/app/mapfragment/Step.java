package app.mapfragment;

/**
 * Represents a stage of the lifecycle.
 */
public interface Step {
	/**
	 * Returns where in the lifecycle this step belongs. Higher values mean later in the
	 * lifecycle; {@link LifecycleHost#trimPending(int)} drops queued steps by this value.
	 */
	int getStage();

	/**
	 * Executes the step.
	 */
	void execute();
}
