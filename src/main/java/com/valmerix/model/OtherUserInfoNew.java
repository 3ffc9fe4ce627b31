package com.valmerix.model;

import java.io.Serializable;

public class OtherUserInfoNew implements Serializable {}
