package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MineRefreshTask extends AroundClosure {
	public MineRefreshTask(Object[] state) {
		super(state);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 must hold the fragment and slot 1 the JoinPoint; both go to openMapChooser.
		MineFragment2.openMapChooser((MineFragment2) state[0], (JoinPoint) state[1]);
		return null;
	}
}
