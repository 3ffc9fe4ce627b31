package com.valmerix.datamodels;

import java.io.Serializable;

public class NotificationItem implements Serializable {}
