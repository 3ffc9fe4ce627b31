package com.valmerix.datamodels;

import java.io.Serializable;

public class InviteLinkResponse implements Serializable {}
