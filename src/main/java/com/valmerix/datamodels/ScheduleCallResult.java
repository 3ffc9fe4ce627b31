package com.valmerix.datamodels;

import java.io.Serializable;

public class ScheduleCallResult implements Serializable {}
