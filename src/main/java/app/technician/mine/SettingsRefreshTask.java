package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SettingsRefreshTask extends AroundClosure {
	public SettingsRefreshTask(Object[] state) {
		super(state);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] args) {
		// Slot 0 must hold the MineFragment, and the result is always null.
		Object[] state = this.state;
		((MineFragment) state[0]).requestLocation();
		return null;
	}
}
